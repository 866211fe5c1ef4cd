package app.view;

/** The path calculator of the default router config. */
class DefaultPathCalculator implements AZ {
}
