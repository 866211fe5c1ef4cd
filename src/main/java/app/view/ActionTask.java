/*
 * Package-private task created with its owning ListenerBinding and an ActionTaskAccess instance.
 */
package app.view;

/** A task queued by a ListenerBinding. */
class ActionTask {

    ActionTask(ListenerBinding owner, ActionTaskAccess access) {
    }
}
