package app.view;

/** Access class of ConfigRegistry's constructor; nothing reads it. */
class ConfigRegistryAccess {
}
