/*
 * Builds the application's Koin dependency graph in one pass and loads it. invoke reads native SDK
 * handles from AndroidSwiftlySdk and wraps some of them in provider objects. It turns each
 * declaration object into a Koin Module through module(moduleDeclaration = ...) and appends the
 * results to a single growing list. That list goes to loadModules in one call, and only afterwards
 * is the Koin instance stored on AndroidSwiftlySdk and its isInitialized flag raised. Several
 * declaration types appear more than once with different integer arguments, so a module's position
 * in the list decides which definition is kept.
 */
package app.koin5

import acorn.AcornModules
import alder.AlderModules
import amber.AmberModules
import app.di.definitions.AppKoinModuleBlock
import appshared.AppSharedModules
import aspen.AspenModules
import basalt.BasaltModules
import basalt.GraniteModules
import bay.BayModules
import birch.BarkModules
import birch.BirchModules
import birch.CanopyModules
import bramble.BrambleModules
import canyon.CanyonModules
import canyon.MesaModules
import cedar.CedarModules
import clover.CloverModules
import com.caltano.platform.app.CommonAppSharedKoinModuleProvider
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.data.telemetry.koin.AndroidTelemetryDataKoinModuleProvider
import com.caltano.platform.feature.consentmanagement.koin.AndroidConsentManagementKoinModuleProvider
import com.caltano.platform.feature.inbox.koin.CommonInboxKoinModuleProvider
import com.caltano.platform.feature.valtaria.AndroidValtaRiaPresentationKoinModuleProvider
import com.caltano.platform.framework.config.AppConfiguration
import com.caltano.platform.framework.config.CommonDomainConfigKoinModuleProvider
import com.caltano.platform.framework.config.InternalConfiguration
import com.caltano.platform.framework.net.koin.AndroidFrameworkNetKoinModuleProvider
import com.caltano.platform.navigation.koin.PlatformNavigationKoinModuleProvider
import com.caltano.platform.telemetry.di.CommonTelemetryKoinModuleProvider
import com.caltano.platform.ui.loyalty.koin.AndroidLoyaltyPresentationKoinModuleProvider
import com.caltano.platform.privivan.di.AndroidPrivivanKoinModuleProvider
import consent.ConsentModules
import cove.CoveModules
import daisy.DaisyModules
import delta.DeltaModules
import dogwood.DogwoodModules
import domainconfig.DomainConfigModules
import domainconfig.GarnetModules
import dune.DuneModules
import eddy.EddyModules
import elm.ElmModules
import ember.CinderModules
import ember.EmberModules
import ember.FlameModules
import ember.SparkModules
import estuary.EstuaryModules
import falcon.FalconModules
import fern.FernModules
import fern.FrondModules
import fir.FirModules
import fjord.FjordModules
import fjord.InletModules
import frameworknet.FrameworkNetModules
import glacier.GlacierModules
import glacier.IcefieldModules
import gorge.GorgeModules
import grove.GroveModules
import hazel.HazelModules
import hemlock.HemlockModules
import heron.EgretModules
import heron.HeronModules
import heron.StorkModules
import app.image.NavigationImageKoinModule
import inbox.InboxModules
import iris.IrisModules
import island.IslandModules
import isle.IsleModules
import ivy.IvyModules
import jade.JadeModules
import jasmine.JasmineModules
import jasmine.LilacModules
import jetty.JettyModules
import jetty.PierModules
import juniper.JuniperModules
import kelp.KelpModules
import kestrel.KestrelModules
import kiln.KilnModules
import knoll.KnollModules
import lagoon.LagoonModules
import larch.LarchModules
import lark.FinchModules
import lark.LarkModules
import lark.RobinModules
import lark.SparrowModules
import lark.WrenModules
import laurel.LaurelModules
import loyalty.LoyaltyPresentationModules
import mangrove.MangroveModules
import maple.MapleModules
import marsh.MarshModules
import meadow.MeadowModules
import nectar.BloomModules
import nectar.HoneyModules
import nectar.NectarModules
import nectar.PollenModules
import nettle.NettleModules
import nook.NookModules
import nutmeg.NutmegModules
import oak.OakModules
import oasis.OasisModules
import onyx.ObsidianModules
import onyx.OnyxModules
import orchid.OrchidModules
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.dsl.module
import pebble.PebbleModules
import pine.PineModules
import poplar.PoplarModules
import prairie.PrairieModules
import quail.QuailModules
import quarry.QuarryModules
import quartz.QuartzModules
import quince.QuinceModules
import raven.CrowModules
import raven.RavenModules
import reef.ReefModules
import ridge.RidgeModules
import valtaria.ValtaRiaModules
import rowan.RowanModules
import saffron.CuminModules
import saffron.SaffronModules
import sage.SageModules
import sage.ThymeModules
import sequoia.SequoiaModules
import spruce.SpruceModules
import teak.TeakModules
import telemetry.TelemetryModules
import telemetrydata.HarborModules
import telemetrydata.TelemetryDataModules
import thistle.ThistleModules
import tide.TideModules
import tulip.TulipModules
import tundra.TundraModules
import umber.UmberModules
import upland.UplandModules
import vale.HollowModules
import vale.ValeModules
import valley.ValleyModules
import verbena.VerbenaModules
import violet.VioletModules
import walnut.WalnutModules
import wetland.WetlandModules
import willow.OsierModules
import willow.WillowModules
import wisteria.WisteriaModules
import privivan.PrivivanModules
import yarrow.YarrowModules
import zephyr.ZephyrModules

/**
 * Implementing Function1<KoinApplication, Unit> makes an instance usable anywhere a
 * (KoinApplication) -> Unit or KoinApplication.() -> Unit block is expected, such as a Koin
 * start-up block. internalConfiguration reaches the graph only through the domain-config provider
 * built inside invoke.
 */
class KoinStartupAction(
    val appConfiguration: AppConfiguration,
    val internalConfiguration: InternalConfiguration
) : Function1<KoinApplication, Unit> {
    /**
     * All work happens inside this one call. If any provider constructor or module declaration
     * throws before loadModules, the exception propagates, no module is loaded, and
     * AndroidSwiftlySdk.isInitialized is never set.
     */
    override fun invoke(application: KoinApplication) {
        appConfiguration.packageConfiguration.isInternalBuild()
        // The logger is installed before loadModules, so the loading step already runs with
        // INFO-level printing.
        application.printLogger(Level.INFO)
        // The same Koin instance receives the modules below and is then published on
        // AndroidSwiftlySdk at the end, so both refer to one object.
        val koin = application.koin

        // Read once here and used only to build the navigation provider further down.
        val navigationConfiguration = AndroidSwiftlySdk.navigationConfiguration

        // modules is a read-only List<Module> held in a var. Each "+" builds a new list, so every
        // later statement reassigns it. List + Module appends one element, and List + List
        // concatenates them in left-to-right order.
        var modules: List<Module> =
            listOf(module(moduleDeclaration = AmberModules())) + module(moduleDeclaration = BirchModules(2))
        // emptyList<Module>() + module(...) yields a one-element list, the same as listOf.
        // CedarModules appears again later with 1, and that later copy sits after this one in the
        // list.
        modules = modules + (emptyList<Module>() + module(moduleDeclaration = CedarModules(0)))

        // The user-agent provider from the SDK holder is wrapped here and passed, together with an
        // integer, to FrameworkNetModules.
        val frameworkNetProvider = AndroidFrameworkNetKoinModuleProvider(AndroidSwiftlySdk.userAgentProvider)
        // DeltaModules(4) is placed early. DeltaModules(0) appears near the end, so for any
        // mapping both declare, the later one is what remains after loading.
        modules = modules +
            (listOf(module(moduleDeclaration = FrameworkNetModules(frameworkNetProvider, 2))) +
                module(moduleDeclaration = DeltaModules(4)))

        // The navigation provider gets the configuration read at the top of invoke.
        // AppKoinModuleBlock is the only declaration that receives it.
        val navigationProvider = PlatformNavigationKoinModuleProvider(navigationConfiguration)
        // Four single-element lists are joined in order. FernModules(1) here is followed much
        // later by FernModules(5).
        modules = modules +
            listOf(module(moduleDeclaration = AppKoinModuleBlock(navigationProvider, 0))) +
            listOf(module(moduleDeclaration = NavigationImageKoinModule())) +
            listOf(module(moduleDeclaration = EmberModules(2))) +
            listOf(module(moduleDeclaration = FernModules(1)))

        // This is the only point where both constructor configurations are handed on. Every
        // domain-config definition sees them through this provider.
        val domainConfigProvider = CommonDomainConfigKoinModuleProvider(appConfiguration, internalConfiguration)
        modules = modules + listOf(module(moduleDeclaration = DomainConfigModules(domainConfigProvider, 1)))

        // Three SDK handles are passed positionally, so their order must match the provider's
        // constructor parameters.
        val appSharedProvider = CommonAppSharedKoinModuleProvider(
            AndroidSwiftlySdk.googlePlacesNativeSdkProvider,
            AndroidSwiftlySdk.firebaseNativeSdk,
            AndroidSwiftlySdk.firebaseRemoteConfigSource
        )
        modules = modules + listOf(module(moduleDeclaration = AppSharedModules(appSharedProvider, 0)))

        val telemetryDataProvider = AndroidTelemetryDataKoinModuleProvider()
        // The parentheses only group the additions. Because list concatenation is associative, the
        // result is TelemetryDataModules followed by HarborModules either way.
        modules = modules +
            (listOf(module(moduleDeclaration = TelemetryDataModules(telemetryDataProvider))) +
                module(moduleDeclaration = HarborModules(0)))

        // Seven SDK handles are passed positionally, and the argument order must stay aligned with
        // the constructor's parameter order.
        val telemetryProvider = CommonTelemetryKoinModuleProvider(
            AndroidSwiftlySdk.newRelicNativeSdkProvider,
            AndroidSwiftlySdk.embraceNativeSdkProvider,
            AndroidSwiftlySdk.amplitudeNativeSdkProvider,
            AndroidSwiftlySdk.brimeLioNativeSdkProvider,
            AndroidSwiftlySdk.firebaseAnalyticsNativeSdk,
            AndroidSwiftlySdk.appsFlyerNativeSdkProvider,
            AndroidSwiftlySdk.amplitudeExperimentNativeSdk
        )
        modules = modules + listOf(module(moduleDeclaration = TelemetryModules(telemetryProvider, 0)))

        // IrisModules(1), KestrelModules(1) and LagoonModules(0) all reappear further down with
        // other arguments (0, 2 and 1). The copies placed later come after these in the list.
        modules = modules +
            (listOf(module(moduleDeclaration = IrisModules(1))) + module(moduleDeclaration = JadeModules(1))) +
            (emptyList<Module>() + module(moduleDeclaration = KestrelModules(1))) +
            listOf(module(moduleDeclaration = LagoonModules(0)))
        modules = modules +
            (listOf(module(moduleDeclaration = MapleModules(0))) + module(moduleDeclaration = NectarModules(1)))
        // OnyxModules(1) and RavenModules(1) are the first of several entries for those types.
        // Onyx returns with 2, and Raven returns with 2 and then 0.
        modules = modules +
            (listOf(module(moduleDeclaration = OnyxModules(1))) + module(moduleDeclaration = PineModules())) +
            listOf(module(moduleDeclaration = QuartzModules(0))) +
            listOf(module(moduleDeclaration = RavenModules(1)))

        // The privacy provider wraps the SDK holder's own provider. PrivivanModules receives it
        // alongside an integer, as the other provider-taking declarations do.
        val privivanProvider = AndroidPrivivanKoinModuleProvider(AndroidSwiftlySdk.privivanSdkProvider)
        modules = modules +
            (listOf(module(moduleDeclaration = PrivivanModules(privivanProvider, 1))) +
                listOf(module(moduleDeclaration = FrondModules(3))))

        // SageModules(0) is later followed by SageModules(5), and UmberModules(2) appears only
        // here.
        modules = modules +
            (listOf(module(moduleDeclaration = SageModules(0))) + module(moduleDeclaration = ThymeModules(0))) +
            listOf(module(moduleDeclaration = TundraModules(0))) +
            listOf(module(moduleDeclaration = UmberModules(2)))
        // ValeModules(1) comes before ValeModules(0) in a later group, so the later entry is the
        // one positioned to win for shared mappings.
        modules = modules +
            (listOf(module(moduleDeclaration = ValeModules(1))) + module(moduleDeclaration = PollenModules(3))) +
            listOf(module(moduleDeclaration = WillowModules(2))) +
            listOf(module(moduleDeclaration = FlameModules(2))) +
            listOf(module(moduleDeclaration = OsierModules(1)))
        modules = modules +
            (listOf(module(moduleDeclaration = YarrowModules(3))) + module(moduleDeclaration = ZephyrModules(1))) +
            listOf(module(moduleDeclaration = AcornModules(0)))
        // GraniteModules(0) is followed by GraniteModules(3) in the final group, after the
        // platform-specific modules.
        modules = modules +
            (listOf(module(moduleDeclaration = BasaltModules(0))) + module(moduleDeclaration = GraniteModules(0))) +
            listOf(module(moduleDeclaration = CanyonModules(2)))

        // The consent provider is built directly from the SDK's consent-manager handle, just
        // before the group that uses it.
        val consentProvider =
            AndroidConsentManagementKoinModuleProvider(AndroidSwiftlySdk.didomiConsentManagerNativeSdkProvider)
        // This group places CedarModules(1) after the CedarModules(0) from the start of the list,
        // and DuneModules(0) before the later DuneModules(1). GlacierModules(4) precedes a later
        // GlacierModules(0).
        modules = modules +
            (listOf(module(moduleDeclaration = ConsentModules(consentProvider, 3))) +
                module(moduleDeclaration = CedarModules(1))) +
            listOf(module(moduleDeclaration = DuneModules(0))) +
            (listOf(module(moduleDeclaration = HoneyModules(1))) + listOf(module(moduleDeclaration = ElmModules()))) +
            listOf(module(moduleDeclaration = FalconModules(1))) +
            listOf(module(moduleDeclaration = CanopyModules(1))) +
            listOf(module(moduleDeclaration = GlacierModules(4)))
        modules = modules +
            (listOf(module(moduleDeclaration = HeronModules(1))) + module(moduleDeclaration = IvyModules(2))) +
            listOf(module(moduleDeclaration = JuniperModules())) +
            listOf(module(moduleDeclaration = KelpModules(0))) +
            (listOf(module(moduleDeclaration = LarkModules(1))) + listOf(module(moduleDeclaration = MeadowModules(2)))) +
            listOf(module(moduleDeclaration = NettleModules(0)))
        // GlacierModules(0) comes after GlacierModules(4), and RavenModules(2) after
        // RavenModules(1). Raven gets one more entry with 0 in the next group.
        modules = modules +
            (listOf(module(moduleDeclaration = IcefieldModules(0))) + module(moduleDeclaration = GlacierModules(0))) +
            listOf(module(moduleDeclaration = OrchidModules())) +
            listOf(module(moduleDeclaration = PebbleModules(0))) +
            listOf(module(moduleDeclaration = RavenModules(2))) +
            listOf(module(moduleDeclaration = QuailModules(1)))
        // This is the third RavenModules entry and the last in list order. LagoonModules(1)
        // follows the earlier LagoonModules(0).
        modules = modules +
            (listOf(module(moduleDeclaration = RavenModules(0))) + module(moduleDeclaration = CrowModules(0))) +
            listOf(module(moduleDeclaration = ReefModules(0))) +
            listOf(module(moduleDeclaration = LagoonModules(1)))
        // IrisModules(0) follows IrisModules(1) from an earlier group, and ThistleModules(1)
        // precedes a later ThistleModules(3).
        modules = modules +
            (listOf(module(moduleDeclaration = SpruceModules(0))) + module(moduleDeclaration = ThistleModules(1))) +
            listOf(module(moduleDeclaration = IrisModules(0))) +
            listOf(module(moduleDeclaration = TulipModules(1))) +
            listOf(module(moduleDeclaration = VioletModules(2)))

        // The loyalty modules are gathered in a local list first and then extended, so their
        // relative order is LoyaltyPresentation, Walnut, then AspenModules(2).
        val loyaltyProvider = AndroidLoyaltyPresentationKoinModuleProvider()
        val loyaltyModules = listOf(module(moduleDeclaration = LoyaltyPresentationModules(loyaltyProvider))) +
            module(moduleDeclaration = WalnutModules(2))
        // KestrelModules(2) here comes after KestrelModules(1) from an earlier group, and
        // AspenModules(2) precedes a later AspenModules(0).
        modules = modules +
            (loyaltyModules + module(moduleDeclaration = AspenModules(2))) +
            listOf(module(moduleDeclaration = BrambleModules(0))) +
            listOf(module(moduleDeclaration = CloverModules(0))) +
            listOf(module(moduleDeclaration = KestrelModules(2))) +
            listOf(module(moduleDeclaration = DaisyModules(4)))
        // OnyxModules(2) sits after OnyxModules(1), which was added much earlier.
        modules = modules +
            (listOf(module(moduleDeclaration = EstuaryModules(0))) + module(moduleDeclaration = OnyxModules(2)))
        // AspenModules(0) closes the Aspen entries, placed after the AspenModules(2) from the
        // loyalty group.
        modules = modules +
            (listOf(module(moduleDeclaration = FjordModules(0))) + module(moduleDeclaration = InletModules(0))) +
            listOf(module(moduleDeclaration = GorgeModules(0))) +
            listOf(module(moduleDeclaration = HazelModules(3))) +
            listOf(module(moduleDeclaration = AspenModules(0))) +
            listOf(module(moduleDeclaration = FinchModules(1)))
        modules = modules +
            (listOf(module(moduleDeclaration = IslandModules())) + module(moduleDeclaration = JasmineModules(2))) +
            listOf(module(moduleDeclaration = KnollModules(0))) +
            listOf(module(moduleDeclaration = LarchModules(0)))
        // NutmegModules appears twice in this same expression, first with 3 and then with 0. The
        // second is later in the list.
        modules = modules +
            (listOf(module(moduleDeclaration = MarshModules(0))) + module(moduleDeclaration = NutmegModules(3))) +
            listOf(module(moduleDeclaration = OasisModules(0))) +
            listOf(module(moduleDeclaration = NutmegModules(0))) +
            listOf(module(moduleDeclaration = PoplarModules())) +
            listOf(module(moduleDeclaration = QuarryModules(0))) +
            listOf(module(moduleDeclaration = RowanModules(0))) +
            listOf(module(moduleDeclaration = BloomModules(3))) +
            listOf(module(moduleDeclaration = SaffronModules(2)))
        modules = modules +
            (listOf(module(moduleDeclaration = TeakModules(0))) + module(moduleDeclaration = UplandModules(0))) +
            listOf(module(moduleDeclaration = EgretModules(1))) +
            listOf(module(moduleDeclaration = VerbenaModules(0))) +
            listOf(module(moduleDeclaration = WetlandModules(0)))
        // DuneModules(1) and HollowModules(1) both come before later entries. Dune appeared
        // earlier with 0, and Hollow appears again below with 0.
        modules = modules +
            (listOf(module(moduleDeclaration = GarnetModules(1))) + module(moduleDeclaration = DuneModules(1))) +
            listOf(module(moduleDeclaration = HollowModules(1))) +
            listOf(module(moduleDeclaration = AlderModules()))
        modules = modules +
            (listOf(module(moduleDeclaration = WrenModules(1))) + module(moduleDeclaration = BayModules(4))) +
            listOf(module(moduleDeclaration = CoveModules(2))) +
            listOf(module(moduleDeclaration = DogwoodModules(0)))
        modules = modules +
            (listOf(module(moduleDeclaration = EddyModules(0))) + module(moduleDeclaration = FirModules(0)))
        // This group supplies the later entries for several types: ValeModules(0),
        // HollowModules(0), SageModules(5) and ThistleModules(3).
        modules = modules +
            (listOf(module(moduleDeclaration = ValeModules(0))) + module(moduleDeclaration = HollowModules(0))) +
            listOf(module(moduleDeclaration = GroveModules(0))) +
            listOf(module(moduleDeclaration = SageModules(5))) +
            listOf(module(moduleDeclaration = RobinModules(1))) +
            listOf(module(moduleDeclaration = ThistleModules(3))) +
            listOf(module(moduleDeclaration = HemlockModules(0))) +
            listOf(module(moduleDeclaration = IsleModules(0)))
        // JettyModules(1) is followed two groups down by JettyModules(0).
        modules = modules +
            (listOf(module(moduleDeclaration = JettyModules(1))) + module(moduleDeclaration = KilnModules(0))) +
            listOf(module(moduleDeclaration = StorkModules(2)))
        modules = modules +
            (listOf(module(moduleDeclaration = LaurelModules(4))) + module(moduleDeclaration = LilacModules(5)))
        // This group holds the second entries for JettyModules (0), FernModules (5) and
        // DeltaModules (0), each placed after its earlier counterpart.
        modules = modules +
            (listOf(module(moduleDeclaration = JettyModules(0))) + module(moduleDeclaration = PierModules())) +
            listOf(module(moduleDeclaration = FernModules(5))) +
            listOf(module(moduleDeclaration = androidx.room.m_2(2))) +
            listOf(module(moduleDeclaration = SparrowModules(1))) +
            listOf(module(moduleDeclaration = DeltaModules(0)))
        modules = modules +
            (listOf(module(moduleDeclaration = MangroveModules(4))) +
                module(moduleDeclaration = androidx.room.n_2(2))) +
            listOf(module(moduleDeclaration = SparkModules(1)))
        modules = modules +
            (listOf(module(moduleDeclaration = CinderModules(2))) + module(moduleDeclaration = ObsidianModules(3))) +
            listOf(module(moduleDeclaration = NookModules(0)))

        // The three notification SDK handles are read into locals in one order but passed to the
        // inbox provider in another (bloomreach, oneSignal, airship). The constructor call's order
        // is the one that counts.
        val bloomreachNativeSdkProvider = AndroidSwiftlySdk.bloomreachNativeSdkProvider
        val airshipNativeSdkProvider = AndroidSwiftlySdk.airshipNativeSdkProvider
        val oneSignalNativeSdkProvider = AndroidSwiftlySdk.oneSignalNativeSdkProvider
        val inboxProvider = CommonInboxKoinModuleProvider(
            bloomreachNativeSdkProvider,
            oneSignalNativeSdkProvider,
            airshipNativeSdkProvider
        )
        modules = modules + listOf(module(moduleDeclaration = InboxModules(inboxProvider, 0)))

        // Built with no arguments. The provider is then paired with an integer inside
        // ValtaRiaModules, like the other provider-based declarations.
        val valtaRiaProvider = AndroidValtaRiaPresentationKoinModuleProvider()
        modules = modules +
            (listOf(module(moduleDeclaration = ValtaRiaModules(valtaRiaProvider, 0))) +
                module(moduleDeclaration = OakModules(2))) +
            listOf(module(moduleDeclaration = PrairieModules(0))) +
            listOf(module(moduleDeclaration = QuinceModules(0)))
        modules = modules +
            (listOf(module(moduleDeclaration = RidgeModules())) + module(moduleDeclaration = SequoiaModules(1))) +
            listOf(module(moduleDeclaration = TideModules(0))) +
            listOf(module(moduleDeclaration = BarkModules(2))) +
            listOf(module(moduleDeclaration = CuminModules(2)))

        // platformSpecificModules is appended as it is rather than passed through module(...).
        // Only the four modules after it come later in the list than its contents.
        modules = modules +
            AndroidSwiftlySdk.platformSpecificModules +
            listOf(module(moduleDeclaration = GraniteModules(3))) +
            listOf(module(moduleDeclaration = ValleyModules(0))) +
            listOf(module(moduleDeclaration = MesaModules(3))) +
            listOf(module(moduleDeclaration = WisteriaModules(3)))

        // Order matters: a later definition overrides an earlier one for the same mapping.
        koin.loadModules(modules)

        // The instance is published only after loadModules returns, so a reader of
        // AndroidSwiftlySdk.koin gets a graph that already has every module.
        AndroidSwiftlySdk.koin = koin
        // The flag is set last, after koin has been assigned. Code that checks isInitialized
        // therefore finds koin already populated, and a start-up that throws leaves the flag
        // unset.
        AndroidSwiftlySdk.isInitialized = true
    }
}
