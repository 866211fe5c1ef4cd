package app.view;

/** Router handler type: the path calculator of a router config. */
public interface AZ {
}
