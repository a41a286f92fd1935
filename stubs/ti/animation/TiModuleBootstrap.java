// Stand-in for the ti.animation native module's binding.
package ti.animation;

/**
 * The module's native binding, registered with the V8 runtime by name.
 */
public final class TiModuleBootstrap {
}
