/*
 * Named holder whose component fields all start null; the constructor sets only the name, which is
 * final.
 */
package app.view;

import E.y.*;

/** A named set of node components, built by ConfigRegistry. */
class NodeConfig {

    final String name;
    vW body;
    EH edge;
    NL edgeLabel;
    AD nodeLabel;
    At port;
    Xi arrow;
    up shape;
    NU selection;
    j_ bend;
    J lineStyle;
    II fill;
    E.y.E.k color;
    k smooth;
    sU handler;
    Dg decoration;
    E8 text;
    E_ group;

    NodeConfig(String name) {
        this.name = name;
    }
}
