/*
 * Holds a single pairing of MessageCenterAction's static string set with a ReceiptCameraSupplier
 * built with kind 1, produced once by MapsKt.e in the constructor. getManifest returns that same
 * map on every call.
 */
package com.urbanairship.messagecenter;

import app.providers.ReceiptCameraSupplier;

import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.ActionsManifest;
import com.urbanairship.messagecenter.actions.MessageCenterAction;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class MessageCenterActionsManifest implements ActionsManifest {

    public final Map a;

    public MessageCenterActionsManifest() {
        super();

        Set set0 = MessageCenterAction.b;
        Set set1 = MessageCenterAction.b;
        Map manifest = MapsKt.e(new Pair(set1, new ReceiptCameraSupplier(1)));

        a = manifest;
    }

    @Override
    @NotNull
    public final Map<Set<String>, Function0<ActionRegistry.Entry>> getManifest() {
        // The raw cast checks neither keys nor values, so a wrong element type surfaces only where
        // the element is used.
        return (Map)a;
    }

}
