// Stand-in for Compose's IndicationNodeFactory.
package unnamed;

public interface IndicationSource {
    ChildNode create(InteractionStream interactions);
}
