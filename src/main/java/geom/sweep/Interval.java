/*
 * Mutable record of an interval's position, bounds, weight and id; a new interval starts with end
 * equal to start, so zero length, and state -1.
 */
package geom.sweep;

class Interval {
    public double x;
    public double y;
    public double lower;
    public double upper;
    public int state;
    public double start;
    public double end;
    public double weight;
    public int id;

    public Interval(final int id, final double x, final double y, final double start, final double weight) {
        this.x = x;
        this.y = y;
        this.id = id;
        this.start = start;
        this.end = start;
        this.weight = weight;
        this.state = -1;
    }
}
