// Stand-in for the ti.playservices native module's binding.
package ti.playservices;

/**
 * The module's native binding, registered with the V8 runtime by name.
 */
public final class TiModuleBootstrap {
}
