package com.caltano.platform.swiftlyservice.android;

public final class R {

    private R() {}
}
