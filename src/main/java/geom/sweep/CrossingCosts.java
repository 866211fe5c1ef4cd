/*
 * Per-edge settings holding seven crossing and margin costs plus two flags. ConflictAnalyzer hands
 * out one instance per edge, creating it on the first request. The setters store any value
 * unchanged, including negative ones, and nothing here checks ranges.
 */
package geom.sweep;

/**
 * One edge's crossing costs (zero turns that kind of crossing off) and its self-crossing flag.
 */
public class CrossingCosts {
    /**
     * Every cost starts at 1, so an edge that was never configured weighs all kinds of crossing
     * equally.
     */
    private double selfCrossingCost = 1.0;
    private double groupCrossingCost = 1.0;
    private double groupMarginCost = 1.0;
    private double nodeCrossingCost = 1.0;
    private double nodeMarginCost = 1.0;
    private double labelCrossingCost = 1.0;
    private double blockCrossingCost = 1.0;
    /**
     * Both flags start false until set.
     */
    private boolean endGroupCheckEnabled;
    private boolean selfCrossing;

    public double getSelfCrossingCost() {
        return this.selfCrossingCost;
    }

    public void setSelfCrossingCost(final double cost) {
        this.selfCrossingCost = cost;
    }

    public double getGroupCrossingCost() {
        return this.groupCrossingCost;
    }

    public void setGroupCrossingCost(final double cost) {
        this.groupCrossingCost = cost;
    }

    public double getGroupMarginCost() {
        return this.groupMarginCost;
    }

    public void setGroupMarginCost(final double cost) {
        this.groupMarginCost = cost;
    }

    public double getNodeCrossingCost() {
        return this.nodeCrossingCost;
    }

    public void setNodeCrossingCost(final double cost) {
        this.nodeCrossingCost = cost;
    }

    public double getNodeMarginCost() {
        return this.nodeMarginCost;
    }

    public void setNodeMarginCost(final double cost) {
        this.nodeMarginCost = cost;
    }

    public double getLabelCrossingCost() {
        return this.labelCrossingCost;
    }

    public void setLabelCrossingCost(final double cost) {
        this.labelCrossingCost = cost;
    }

    public double getBlockCrossingCost() {
        return this.blockCrossingCost;
    }

    public void setBlockCrossingCost(final double cost) {
        this.blockCrossingCost = cost;
    }

    public boolean isEndGroupCheckEnabled() {
        return this.endGroupCheckEnabled;
    }

    public void setEndGroupCheckEnabled(final boolean enabled) {
        this.endGroupCheckEnabled = enabled;
    }

    /**
     * The self-crossing flag and the self-crossing cost are separate fields; setting one leaves
     * the other unchanged.
     */
    public boolean isSelfCrossing() {
        return this.selfCrossing;
    }

    public void setSelfCrossing(final boolean selfCrossing) {
        this.selfCrossing = selfCrossing;
    }
}
