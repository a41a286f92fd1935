// Stand-in for the av.imageview native module's binding.
package av.imageview;

/**
 * The module's native binding, registered with the V8 runtime by name.
 */
public final class TiModuleBootstrap {
}
