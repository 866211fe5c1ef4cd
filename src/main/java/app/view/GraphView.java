/*
 * Swing component that paints its GraphState's ParentView scaled by zoom, then its overlay
 * drawables on top in insertion order; it keeps one adapter registered on the current model's
 * event source.
 */
package app.view;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

/** Swing view of a ParentView, painted at its zoom with overlay drawables on top. */
public class GraphView extends JComponent implements Viewer {

    private final GraphState state;
    private final GraphEventAdapter adapter = new GraphEventAdapter(this);
    private final List drawables = new ArrayList();
    private double zoom = 1.0;

    public GraphView(ParentView model) {
        state = new GraphState(model);
        model.events.addGraphEventListener(adapter);
    }

    double getZoom() {
        return zoom;
    }

    void setZoom(double zoom) {
        this.zoom = zoom;
    }

    void updateView() {
        repaint();
    }

    void addDrawable(Drawable d) {
        drawables.add(d);
        repaint();
    }

    void removeDrawable(Drawable d) {
        drawables.remove(d);
        repaint();
    }

    List getDrawables() {
        // Read-only view of the live list: callers see later changes but cannot add to it.
        return Collections.unmodifiableList(drawables);
    }

    protected void paintComponent(Graphics g) {
        // Works on a copy of the Graphics so the scale does not leak into the rest of Swing's
        // painting, and dispose releases that copy; drawables paint after the scale, in world
        // coordinates.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.scale(zoom, zoom);
        getModel().paintContent(g2);
        // A copy, since a drawable may register again while it paints.
        for (Iterator i = new ArrayList(drawables).iterator(); i.hasNext();) {
            ((Drawable) i.next()).paint(g2);
        }
        g2.dispose();
    }

    ParentView getModel() {
        return state.getTarget();
    }

    void setModel(ParentView model) {
        // The adapter moves from the old model to the new one before target switches, and then
        // listeners of the model property are told the old and new values.
        ParentView old = getModel();
        old.events.removeGraphEventListener(adapter);
        model.events.addGraphEventListener(adapter);
        state.target = model;
        firePropertyChange("model", old, model);
    }

    static GraphState getState(GraphView view) {
        return view.state;
    }

    static void refresh(GraphView view) {
        view.updateView();
    }
}
