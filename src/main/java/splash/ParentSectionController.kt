package splash

/** Made by the splash once the root check passes; it holds no state. */
class ParentSectionController
