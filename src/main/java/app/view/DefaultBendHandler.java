package app.view;

/** The bend handler of the default router config. */
class DefaultBendHandler implements vs {
}
