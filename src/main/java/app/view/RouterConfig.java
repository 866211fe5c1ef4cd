/*
 * Named holder of router handlers; every handler field starts null, and the constructor sets only
 * the final name.
 */
package app.view;

/** A named set of router handlers, built by RouterConfigRegistry. */
class RouterConfig {

    final String name;
    Xc xcHandler;
    vI viHandler;
    j7 j7Handler;
    Ev evHandler;
    Eo eoHandler;
    AZ pathCalculator;
    yl ylHandler;
    sI siHandler;
    N nHandler;
    jB jbHandler;
    vs bendHandler;
    yS ysHandler;
    XX xxHandler;
    vf vfHandler;
    I5 i5Handler;
    N4 n4Handler;

    RouterConfig(String name) {
        this.name = name;
    }
}
