/*
 * Turns a list of ad channel items into registered ads by passing the list to
 * CollectionUtils.forEach with an AdLoadConsumer for the same activity.
 */
package app.bridge;

import app.infra.CollectionUtils;
import app.infra.callback.ValueConsumer;

import com.obvavo.unityplayer.component.GameV2Activity;

import java.util.List;

public final class AdListConsumer implements ValueConsumer {
    public final GameV2Activity activity;

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // The cast above assumes the incoming value is a List of AdChannelItem, because
        // AdLoadConsumer casts each element to that type.
        CollectionUtils.forEach(list, new AdLoadConsumer(this.activity));
    }

    public AdListConsumer(GameV2Activity activity) {
        this.activity = activity;
    }
}
