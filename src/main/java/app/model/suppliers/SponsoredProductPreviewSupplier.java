package app.model.suppliers;

import com.caltano.platform.swiftlyservice.homepage.model.SponsoredProductPreview;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SponsoredProductPreview#a()}.
 */
public final class SponsoredProductPreviewSupplier implements Function0 {
    /**
     * Holds no state, so every call makes the same static call.
     */
    @Override
    public final Object invoke() {
        return SponsoredProductPreview.a();
    }
}
