/*
 * Builds a two-node view with a marker and a curved edge, zooms it, places the magnifier and
 * paints the view twice into a PNG; then it lays out a four-node graph with two crossing edge
 * paths and prints the channels and conflicts found in it.
 */
package app.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Iterator;

import javax.imageio.ImageIO;

import diagram.geom.GeomObject;
import diagram.geom.GeomPoint;
import diagram.geom.GeomRect;
import diagram.graph.GraphNode;
import diagram.layout.DiagramGraph;
import geom.sweep.ChannelRouter;
import geom.sweep.ConflictAnalyzer;

/** Example: paints a zoomed view with the magnifier to a PNG, then routes a small diagram graph. */
public class Example {

    public static void main(String[] args) throws Exception {
        ParentView content = new ParentView();
        // Each NodeFigure adds itself to content when constructed, so the blue node needs no
        // variable.
        NodeFigure red = new NodeFigure(content, new Rectangle2D.Double(20, 20, 40, 30), Color.RED);
        new NodeFigure(content, new Rectangle2D.Double(120, 80, 40, 30), Color.BLUE);
        GraphView view = new GraphView(content);
        view.setSize(400, 300);
        view.addDrawable(new CrossMarker(100, 40));
        BezierEdgePainter edge = new BezierEdgePainter(60, 35, 120, 95);
        edge.addMarker(new E.geom.Point(90, 65));
        // The red node is itself a ColorSource, so it is passed as the edge's color source.
        edge.setColorSource(red);
        view.addDrawable(edge);
        // Runs the zoom action once directly, with no event and no icon, instead of through a
        // button.
        new ZoomSupport(view, 0.5, 4).createZoomAction(1.5, null).actionPerformed(null);
        MagnifierMode magnifier = new MagnifierMode(view);
        // Plane point (140, 95) is the center of the blue node, which spans 120 to 160 across and
        // 80 to 110 down.
        MagnifierMode.getMagnifier(magnifier).setCenter(new app.geom.PlanePoint(140, 95));

        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_ARGB);
        // The lens paints on every second paint of the view.
        for (int i = 0; i < 2; i++) {
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 400, 300);
            g.setColor(Color.BLACK);
            view.paint(g);
            g.dispose();
        }
        // args[0] names the PNG; without it an ArrayIndexOutOfBoundsException is thrown here,
        // after the painting.
        ImageIO.write(image, "png", new File(args[0]));
        System.out.println("wrote " + args[0]);

        // Two nodes on a diagonal, two on the other, joined crosswise.
        DiagramGraph graph = new DiagramGraph();
        GraphNode[] nodes = new GraphNode[4];
        for (int i = 0; i < 4; i++) {
            nodes[i] = graph.createNode();
            graph.setSize(nodes[i], 20, 20);
            // i % 2 picks the column and i / 2 the row, placing nodes 0 to 3 at (0, 0), (100, 0),
            // (0, 100) and (100, 100).
            graph.setLocation(nodes[i], new GeomPoint(100 * (i % 2), 100 * (i / 2)));
        }
        graph.setPath(graph.createEdge(nodes[0], nodes[3]),
            new GeomPoint[] {new GeomPoint(20, 10), new GeomPoint(60, 10), new GeomPoint(60, 110), new GeomPoint(100, 110)});
        graph.setPath(graph.createEdge(nodes[1], nodes[2]),
            new GeomPoint[] {new GeomPoint(100, 10), new GeomPoint(10, 60), new GeomPoint(10, 100)});
        System.out.println("free channels:");
        // The 120 by 120 area covers all four 20 by 20 nodes, the last of which ends at (120,
        // 120).
        for (Iterator i = new ChannelRouter().findChannels(graph, true, new Rectangle2D.Double(0, 0, 120, 120)).iterator(); i.hasNext();) {
            System.out.println("  " + i.next());
        }
        System.out.println("crossing segments:");
        for (Iterator i = new ConflictAnalyzer(graph, 1, 5).analyze().iterator(); i.hasNext();) {
            GeomRect b = ((GeomObject) i.next()).getBounds();
            System.out.println("  segment in " + b.getX() + "," + b.getY() + " " + b.getWidth() + "x" + b.getHeight());
        }
    }
}
