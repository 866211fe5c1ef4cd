/*
 * Paired operations; FadeController calls fadeToTransparent when fading a node and restoreColor
 * when restoring all.
 */
package app.view;

/** Fades a node out and brings its color back. */
interface FadeAction {

    void fadeToTransparent();

    void restoreColor();
}
