/*
 * Builds a configured BrimeLio client. The constructor checks for the INTERNET permission, an
 * Application context and a non-empty apiKey, and callers may then set the public optional fields.
 * build() fills any unset option with a default and reserves the tag in a process-wide list, so
 * each tag yields one client. It then makes sure stored properties (with a random anonymousId) and
 * persistence exist, builds a context map of app, device, locale and OS data, and starts an
 * advertising-ID task. Everything is handed to the BrimeLio constructor, and a second build() with
 * the same tag throws.
 */
package com.brimelio.android;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.brimelio.android.internal.Utils;
import com.brimelio.android.internal.Utils$NullableConcurrentHashMap;
import com.brimelio.android.internal.Utils$BrimeLioNetworkExecutorService;
import com.brimelio.android.internal.Utils$BrimeLioThreadFactory;
import com.caltano.foodmaxx.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BrimeLio$Builder {
    public final Application application;
    public final String apiKey;
    public final String host;
    /**
     * Optional; when null or empty, build() replaces it with apiKey, and it also names the
     * preference and cache storage.
     */
    public String tag;
    public BrimeLio$LogLevel logLevel;
    public Options options;
    public ConnectionFactory connectionFactory;
    public Utils$BrimeLioNetworkExecutorService executorService;

    public boolean optOutByDefault = false;
    public boolean captureLifecycleEvents = false;
    public Crypto crypto;

    public BrimeLio$Builder(App context, String apiKey, String host) {
        // Android's PERMISSION_GRANTED is 0, so any other result means the app lacks INTERNET and
        // construction stops here.
        if (context.checkCallingOrSelfPermission("android.permission.INTERNET") != 0) {
            throw new IllegalArgumentException("INTERNET permission is required.");
        }
        Application application = (Application) context.getApplicationContext();
        if (application == null) {
            throw new IllegalArgumentException("Application context must not be null.");
        }
        this.application = application;
        if (Utils.isNullOrEmpty(apiKey)) {
            throw new IllegalArgumentException("apiKey must not be null or empty.");
        }
        this.apiKey = apiKey;
        // host is not checked and goes to Client unchanged.
        this.host = host;
    }

    public final BrimeLio build() {
        // Example: two builders with apiKey "k1" and no tag both get tag "k1", so the second
        // build() fails below.
        if (Utils.isNullOrEmpty(this.tag)) {
            this.tag = this.apiKey;
        }
        // Tags of all clients created so far; each tag may only be used once.
        ArrayList tags = BrimeLio.t;
        // Locking the shared list makes the contains-then-add step atomic, so two threads building
        // with the same tag cannot both pass.
        synchronized (tags) {
            if (tags.contains(tag)) {
                throw new IllegalStateException("Duplicate brimelio client created with tag: " + tag
                        + ". If you want to use multiple BrimeLio clients, use a different apiKey or set a tag via the builder during construction.");
            }
            // The tag is added before any other setup, so it stays reserved in this list even if a
            // later step throws.
            tags.add(tag);
        }
        if (options == null) {
            options = new Options();
        }
        if (logLevel == null) {
            logLevel = BrimeLio$LogLevel.NONE;
        }
        if (executorService == null) {
            executorService = new Utils$BrimeLioNetworkExecutorService(1, 2, 0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(), new Utils$BrimeLioThreadFactory());
        }

        if (connectionFactory == null) {
            connectionFactory = new ConnectionFactory();
        }
        if (crypto == null) {
            crypto = new Crypto$1();
        }

        Stats stats = new Stats();
        Client client = new Client(this.apiKey, this.host, connectionFactory);
        // The preference store is chosen by application and tag, so clients with different tags
        // keep separate user-enabled flags.
        BooleanPreference userEnabledPref = new BooleanPreference(Utils.getBrimeLioSharedPreferences(this.application, this.tag));

        Properties$Cache propertiesCache = new Properties$Cache(this.application, tag, tag); // uses tag in 2 places
        // A new Properties is written only when this check fails or get() returns null, and its
        // anonymousId is a random UUID; otherwise the cached Properties is kept.
        if (!propertiesCache.a.contains(propertiesCache.b) || propertiesCache.get() == null) {
            Properties properties = new Properties(new Utils$NullableConcurrentHashMap());
            String uuid = UUID.randomUUID().toString();
            properties.putValue(uuid, "anonymousId");
            propertiesCache.set(properties);
        }

        Persistence$Cache persistenceCache = new Persistence$Cache(this.application, this.tag, this.tag);
        if (!persistenceCache.a.contains(persistenceCache.b) || persistenceCache.get() == null) {
            Persistence persistence = new Persistence();
            persistenceCache.set(persistence);
        }
        final Logger logger = new Logger(this.logLevel);
        Application application = this.application;
        // Read back after the check above, so putDevice receives either the existing properties or
        // the ones just written.
        Properties props = propertiesCache.get();
        BrimeLioContext brimeLioContext;
        // Building the context under the class lock keeps concurrent builds from filling contexts
        // at the same time; put takes the value first and the key second.
        synchronized (BrimeLioContext.class) {
            brimeLioContext = new BrimeLioContext(new Utils$NullableConcurrentHashMap());
            brimeLioContext.putApp(application);
            brimeLioContext.putDevice(application, props);
            brimeLioContext.put("brimelio-android", "$lib");
            brimeLioContext.put("2.0.3", "$lib_version");
            // Gives e.g. "en-US"; a locale without a country gives "en-".
            brimeLioContext.put(Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry(), "$locale");
            brimeLioContext.putNetwork(application);
            brimeLioContext.put("Android", "$os_name");
            brimeLioContext.put(Build.VERSION.RELEASE, "$os_version");
            brimeLioContext.putScreen(application);
            // System.getProperty returns null when the property is absent, which is why these two
            // entries go through putUndefinedIfNull.
            BrimeLioContext.putUndefinedIfNull(brimeLioContext, "$user_agent", System.getProperty("http.agent"));
            BrimeLioContext.putUndefinedIfNull(brimeLioContext, "$timezone", TimeZone.getDefault().getID());
        }

        // The same count-1 latch goes to the advertising-ID task and to the client, tying the two
        // together.
        CountDownLatch latch = new CountDownLatch(1);
        Application application1 = this.application;
        GetAdvertisingIdTask getAdvertisingIdTask = new GetAdvertisingIdTask(brimeLioContext, latch, logger);

        // Runs the task asynchronously with the application as its only parameter; build() does
        // not wait for it.
        AsyncTaskInstrumentation.execute(getAdvertisingIdTask , new Context[]{application1});

        List list = Collections.EMPTY_LIST;
        // Each build() creates its own single-thread executor, passed to the client as its
        // service.
        ExecutorService service = Executors.newSingleThreadExecutor();

        // Arguments are positional, so their order must match the BrimeLio constructor exactly.
        BrimeLio brimelio = new BrimeLio(
                application,
                executorService,
                stats,
                propertiesCache,
                persistenceCache,
                brimeLioContext,
                options,
                logger,
                tag,
                client,
                apiKey,
                service,
                optOutByDefault,
                latch,
                captureLifecycleEvents,
                userEnabledPref,
                crypto
        );

        return brimelio;
    }
}
