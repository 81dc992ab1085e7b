// Stand-in for a Kotlin property reference (KProperty) in Compose's semantics table.
package unnamed;

public interface PropertyRef {
}
