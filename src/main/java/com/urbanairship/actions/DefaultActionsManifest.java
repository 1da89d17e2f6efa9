/*
 * Pairs sixteen static string sets, read from the built-in action classes, with suppliers that
 * produce values for them. The constructor passes the pairs to MapsKt.f and keeps the result in a,
 * and getManifest hands it out cast to a map from Set<String> to Function0<ActionRegistry.Entry>.
 * Each actions.factory supplier is built with the kind whose case constructs an Entry: 2 for most,
 * and 3 for FetchDeviceInfoEntry and SubscriptionListEntry. All of this work happens once per
 * instance.
 */
package com.urbanairship.actions;

import com.urbanairship.actions.tags.AddTagsAction;
import com.urbanairship.actions.tags.ModifyTagsAction;
import com.urbanairship.actions.tags.RemoveTagsAction;

import actions.factory.AddTagsEntry;
import actions.factory.ClipboardEntry;
import actions.factory.FetchDeviceInfoEntry;
import actions.factory.ModifyTagsEntry;
import actions.factory.OpenExternalUrlEntry;
import actions.factory.PromptPermissionEntry;
import actions.factory.RateAppEntry;
import actions.factory.RemoveTagsEntry;
import actions.factory.SetAttributesEntry;
import actions.factory.ShareEntry;
import actions.factory.SubscriptionListEntry;
import actions.factory.ToastEntry;
import actions.factory.WalletEntry;

import app.airship.logging.CustomEventEntrySupplier;
import app.airship.logging.DeepLinkEntrySupplier;
import app.airship.logging.EnableFeatureEntrySupplier;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class DefaultActionsManifest implements ActionsManifest {

    /**
     * Typed as Object and cast on every getManifest call. Each call returns this same object, not
     * a copy.
     */
    public final Object a;

    public DefaultActionsManifest() {
        // The array length must equal the number of pairs. Adding a seventeenth action needs the
        // size raised, or pairs[16] throws ArrayIndexOutOfBoundsException.
        Pair[] pairs = new Pair[16];


        Set set11 = AddCustomEventAction.b;
        // The three suppliers from app.airship.logging are built with kind 0, unlike the
        // actions.factory ones.
        pairs[0] = new Pair(set11,new CustomEventEntrySupplier(0));



        Set set12 = AddTagsAction.e;
        AddTagsEntry addTagsEntry = new AddTagsEntry(2);
        pairs[1] = new Pair(set12, addTagsEntry);


        Set set13 = ModifyTagsAction.d;
        pairs[2] = new Pair(set13,new ModifyTagsEntry(2));

        pairs[3] = new Pair(ClipboardAction.b,new ClipboardEntry(2));

        pairs[4] = new Pair(DeepLinkAction.c,new DeepLinkEntrySupplier(0));

        pairs[5] = new Pair(EnableFeatureAction.d,new EnableFeatureEntrySupplier(0));

        pairs[6] = new Pair(PromptPermissionAction.c,new PromptPermissionEntry(2));

        // Kind 3 is used because FetchDeviceInfoEntry builds its entry in case 3. With 2 it would
        // return a String, and that would fail only where a caller uses the value as an
        // ActionRegistry.Entry.
        pairs[7] = new Pair(FetchDeviceInfoAction.d,new FetchDeviceInfoEntry(3));

        pairs[8] = new Pair(OpenExternalUrlAction.c,new OpenExternalUrlEntry(2));

        pairs[9] = new Pair(RemoveTagsAction.e,new RemoveTagsEntry(2));

        pairs[10] = new Pair(SetAttributesAction.c,new SetAttributesEntry(2));

        pairs[11] = new Pair(ShareAction.b,new ShareEntry(2));

        pairs[12] = new Pair(ToastAction.b,new ToastEntry(2));

        pairs[13] = new Pair(RateAppAction.c, new RateAppEntry(2));

        pairs[14] = new Pair(WalletAction.f,new WalletEntry(2));

        // Kind 3 is used because SubscriptionListEntry builds its entry in case 3. With 2 the
        // supplier would return Unit.INSTANCE instead.
        pairs[15] = new Pair(SubscriptionListAction.c,new SubscriptionListEntry(3));

        a = MapsKt.f(pairs);
    }

    @Override
    @NotNull
    public final Map<Set<String>, Function0<ActionRegistry.Entry>> getManifest() {
        // The cast is unchecked. A wrong key or value type is not caught here, only where an
        // element is later used as its declared type.
        return (Map<Set<String>, Function0<ActionRegistry.Entry>>)a;
    }
}
