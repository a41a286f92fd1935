// Stand-in for the ti.paint native module's binding.
package ti.paint;

/**
 * The module's native binding, registered with the V8 runtime by name.
 */
public final class TiModuleBootstrap {
}
