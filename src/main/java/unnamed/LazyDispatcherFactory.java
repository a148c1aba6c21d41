/*
 * Builds service instances on demand from the providers' specs. The stored index chooses what to
 * build: 0 builds one instance from the primary spec, 1 builds one from the secondary spec, and
 * any other value builds a ServiceMap with one instance per keyed spec. Every instance receives
 * the registry's instanceFor(0) result, the registry's shared resources, the context's executor in
 * two argument positions, and the context environment.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class LazyDispatcherFactory implements Producer {
    public final int index;
    public final ServiceSpecs providers;
    public final ServiceContext context;

    public LazyDispatcherFactory(ServiceSpecs providers, ServiceContext context, int index) {
        this.index = index;
        this.providers = providers;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ServiceContext context = this.context;
        ServiceSpecs providers = this.providers;
        // The index is fixed at construction, so each factory builds only one of the three kinds.
        switch (index) {
            case 0:
                ServiceRegistry poolFactory = context.registry;
                return new ServiceInstance((ServiceSpec) providers.primary.getValue(), poolFactory.instanceFor(0), (SharedResources) poolFactory.sharedResources.getValue(), context.executorHolder.executor, context.executorHolder.executor, context.environment);
            case 1:
                ServiceRegistry secondaryPoolFactory = context.registry;
                return new ServiceInstance((ServiceSpec) providers.secondary.getValue(), secondaryPoolFactory.instanceFor(0), (SharedResources) secondaryPoolFactory.sharedResources.getValue(), context.executorHolder.executor, context.executorHolder.executor, context.environment);
            default:
                ServiceRegistry keyedPoolFactory = context.registry;
                Map<Object, ServiceSpec> modules = (Map<Object, ServiceSpec>) providers.byKey.getValue();
                // The LinkedHashMap keeps the key order of the spec map. mapCapacity sizes it for
                // the number of entries, so it need not grow while it is filled. An empty spec map
                // yields an empty ServiceMap.
                Map<Object, ServiceInstance> storeMap = new LinkedHashMap(MapsKt.mapCapacity(modules.size()));
                for (Map.Entry<Object, ServiceSpec> next : modules.entrySet()) {
                    storeMap.put(next.getKey(), new ServiceInstance(next.getValue(), keyedPoolFactory.instanceFor(0), (SharedResources) keyedPoolFactory.sharedResources.getValue(), context.executorHolder.executor, context.executorHolder.executor, context.environment));
                }
                return new ServiceMap(storeMap);
        }
    }
}
