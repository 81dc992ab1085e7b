// Stand-in for Compose's ComposableLambdaImpl: the root content of a ComposeContentView.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartableContent {
    public final int key;
    public final Function2 block;

    /**
     * tracked is not kept, unlike Compose's ComposableLambdaImpl.
     */
    public RestartableContent(int key, boolean tracked, Function2 block) {
        this.key = key;
        this.block = block;
    }

    public final void invoke(Composer composer, int changed) {
        composer.startRestartGroup(key);
        block.invoke(composer, changed);
        composer.endRestartGroup();
    }
}
