// Stand-in for the ti.imagefactory native module's binding.
package ti.imagefactory;

/**
 * The module's native binding, registered with the V8 runtime by name.
 */
public final class TiModuleBootstrap {
}
