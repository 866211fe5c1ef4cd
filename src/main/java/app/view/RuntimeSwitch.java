/*
 * Static flag initialised to false; it is not final, so it can be reassigned at run time.
 */
package app.view;

/** A switch that the view code reads; it stays off. */
final class RuntimeSwitch {

    static boolean ACTIVE = false;
}
