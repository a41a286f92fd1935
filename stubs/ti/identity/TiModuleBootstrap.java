// Stand-in for the ti.identity native module's binding.
package ti.identity;

/**
 * The module's native binding, registered with the V8 runtime by name.
 */
public final class TiModuleBootstrap {
}
