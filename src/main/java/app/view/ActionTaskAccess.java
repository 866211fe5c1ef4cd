package app.view;

/** Access class of ActionTask's constructor. */
class ActionTaskAccess {
}
