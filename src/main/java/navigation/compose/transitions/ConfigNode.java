/*
 * ConfiguredNode subclass that only passes its NodeConfig to the superclass.
 */
package navigation.compose.transitions;

import nav.ConfiguredNode;
import nav.NodeConfig;

public final class ConfigNode extends ConfiguredNode {
    public ConfigNode(NodeConfig config) {
        super(config);
    }
}
