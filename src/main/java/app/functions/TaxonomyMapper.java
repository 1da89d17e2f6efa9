/*
 * Adapts DefaultTaxonomyRemoteDataSource.mapTaxonomy into a one-argument function. invoke casts
 * its argument to a Map, maps it against the list fixed at construction, and returns whatever
 * mapTaxonomy returns.
 */
package app.functions;

import com.caltano.platform.feature.data.taxonomy.DefaultTaxonomyRemoteDataSource;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class TaxonomyMapper implements Function1 {
    public final List list;

    public TaxonomyMapper(List list, DefaultTaxonomyRemoteDataSource source) {
        this.list = list;
    }

    @Override
    public final Object invoke(Object map) {
        List list = this.list;
        return DefaultTaxonomyRemoteDataSource.mapTaxonomy((Map) map, list);
    }
}
