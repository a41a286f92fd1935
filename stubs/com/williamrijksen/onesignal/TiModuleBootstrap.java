// Stand-in for the com.williamrijksen.onesignal native module's binding.
package com.williamrijksen.onesignal;

/**
 * The module's native binding, registered with the V8 runtime by name.
 */
public final class TiModuleBootstrap {
}
