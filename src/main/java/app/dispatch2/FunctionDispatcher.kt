/*
 * A single-argument function whose behaviour is chosen by kind. Kinds 0 to 3 read, change or
 * report on the value they are given. Any other kind treats the value as a registry entry and
 * fills it with two service definitions, PrimaryServiceImpl and SecondaryServiceImpl. Both
 * definitions go through the same sequence: build it, add it to the list when a flag is set,
 * attach its interface class, and register that class.
 */
package app.dispatch2

import com.tnkfactory.ad.basic.AdDetailNewsDialog
import congratulation.CongratulationModel
import factories.PrimaryServiceFactory
import factories.SecondaryServiceFactory
import java.util.HashMap
import Nf.c_2
import Uf.b
import services.PrimaryService
import services.PrimaryServiceImpl
import services.SecondaryService
import services.SecondaryServiceImpl

class FunctionDispatcher(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return AdDetailNewsDialog.a(value as Boolean)
            1 -> return (value as CongratulationModel).getContent().getBody().getText()
            2 -> {
                (value as HashMap<Any?, Any?>)["showOnlyOpened"] = "true"
                return Unit
            }
            3 -> {
                (value as Throwable).printStackTrace()
                return Unit
            }
            else -> {
                // Registers two singletons, each also bound to its interface type.
                val serviceRegistryEntry = value as Rf.a_2
                // The primary definition is built with the root qualifier and Singleton scope. The
                // same qualifier and scope are reused for the secondary one below.
                val primaryDefinition = PrimaryServiceFactory(3)
                val scope = c_2.Singleton
                val primaryClass = PrimaryServiceImpl::class
                val rootQualifier = b.c
                val singletonRegistry = H1.r_2.f(
                    Nf.a_2(rootQualifier, primaryClass, primaryDefinition, scope),
                    serviceRegistryEntry,
                    P1.T_2.q(primaryClass, null, rootQualifier),
                    false
                )

                val discoveredServices = serviceRegistryEntry.b
                val isSingleton = serviceRegistryEntry.a
                // When the flag is false, the definition is not added to discoveredServices, but
                // the interface registration below still happens.
                if (isSingleton) {
                    discoveredServices.add(singletonRegistry)
                }

                val primaryBinding = PrimaryService::class
                val primaryBean = singletonRegistry.a
                // This builds a new collection with plus and assigns it back, so e is replaced
                // rather than changed in place.
                primaryBean.e = primaryBean.e + primaryBinding
                // The key for this call is built from the interface class and primaryBean.a_6
                // instead of the root qualifier.
                serviceRegistryEntry.a(P1.T_2.q(primaryBinding, null, primaryBean.a_6), singletonRegistry, true)

                // This repeats the primary steps for SecondaryServiceImpl, in the same order.
                val secondaryDefinition = SecondaryServiceFactory(3)
                val secondaryClass = SecondaryServiceImpl::class
                val workerRegistry = H1.r_2.f(
                    Nf.a_2(rootQualifier, secondaryClass, secondaryDefinition, scope),
                    serviceRegistryEntry,
                    P1.T_2.q(secondaryClass, null, rootQualifier),
                    false
                )
                if (isSingleton) {
                    discoveredServices.add(workerRegistry)
                }

                val secondaryBinding = SecondaryService::class
                val secondaryBean = workerRegistry.a
                secondaryBean.e = secondaryBean.e + secondaryBinding
                serviceRegistryEntry.a(P1.T_2.q(secondaryBinding, null, secondaryBean.a_6), workerRegistry, true)

                return Unit
            }
        }
    }
}
