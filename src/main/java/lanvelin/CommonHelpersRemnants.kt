/*
 * Builds Bundles from events, tests or casts items against the Le.d_2.a object, and works on
 * descriptors: it copies parameters, looks through superclasses for a scope, derives property
 * names from accessor names, compares types by structure and builds type attributes. typesEqual
 * and simpleTypesEqual call each other to compare type arguments at any depth. An instance only
 * routes zza by kind, and a() does nothing.
 */
package lanvelin

import android.os.Bundle
import androidx.fragment.app.p_2
import com.bumptech.glide.manager.f_2
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzpl
import la.n_2
import r9.N_2

/**
 * The members of CommonHelpers that are other libraries' internals (kotlin-reflect descriptors,
 * coroutine segments, Glide and Firebase measurement suppliers), moved aside: nothing in the app
 * calls them. kind picks the value zza returns; only 14 to 17 have their own branch.
 */
class CommonHelpersRemnants(private val kind: Int) : f_2, N_2 {
    companion object {
        @JvmStatic
        fun toBundles(events: ArrayList<n_2>): ArrayList<Bundle> {
            val bundles = ArrayList<Bundle>()
            // Each event becomes one Bundle with event_type and event_timestamp, in input order;
            // an empty list gives an empty list.
            for (event in events) {
                bundles.add(Bundle().apply {
                    putInt("event_type", event.a())
                    putLong("event_timestamp", event.b())
                })
            }
            return bundles
        }

        @JvmStatic
        fun isNullMarker(item: Any?): Boolean {
            return item === Le.d_2.a
        }

        @JvmStatic
        fun toSegment(item: Any?): Le.x_2 {
            // The Le.d_2.a object is rejected with a message before the cast; any other value that
            // is not an Le.x_2 still fails at the cast.
            if (item === Le.d_2.a) throw IllegalStateException("Does not contain segment")
            return item as Le.x_2
        }

        @JvmStatic
        fun copyParametersWithTypes(
            newTypes: List<te.z_2>,
            oldValueParameters: Collection<Dd.l0>,
            owner: Dd.v_2
        ): List<Gd.U_2> {
            // zip stops at the shorter input, so extra types or extra old parameters are dropped.
            // Each copy keeps the old parameter's name, annotations, flags and source but takes
            // the new type, and the g0() slot is rebuilt from that type only when the old
            // parameter had one.
            return newTypes.zip(oldValueParameters).map { (type, oldParameter) ->
                Gd.U_2(
                    owner,
                    null,
                    oldParameter.j(),
                    oldParameter.annotations,
                    oldParameter.name,
                    type,
                    oldParameter.q0(),
                    oldParameter.X(),
                    oldParameter.U(),
                    if (oldParameter.g0() != null) je.e_2.j(owner).n().f(type) else null,
                    oldParameter.source
                )
            }
        }

        // Walks up the superclasses until one provides a scope of the wanted kind.
        @JvmStatic
        fun findInheritedScope(classDescriptor: Dd.e_2): Qd.I_2? {
            var superClass: Dd.e_2? = null
            // Only the first supertype whose descriptor is a class or enum class is taken, after
            // skipping those Ad.m_2.x accepts; with none, the result is null.
            for (supertype in classDescriptor.r().J0().a()) {
                if (Ad.m_2.x(supertype)) continue
                val descriptor = supertype.J0().b()
                if (fe.j.n(descriptor, Dd.f_2.CLASS) || fe.j.n(descriptor, Dd.f_2.ENUM_CLASS)) {
                    superClass = descriptor as Dd.e_2
                    break
                }
            }
            if (superClass == null) return null
            val scope = superClass.P() as? Qd.I_2
            // When that superclass's P() is not a Qd.I_2, the search goes on from it and ends at
            // the first class with no such supertype.
            return scope ?: findInheritedScope(superClass)
        }

        // Derives a property name from an accessor name that starts with the given prefix.
        // Mask bit 4 selects prefix removal, mask bit 8 drops addPrefix.
        @JvmStatic
        fun accessorToPropertyName(name: ce.f_2, prefix: String, addPrefix: String?, mask: Int): ce.f_2? {
            val removePrefix = (mask and 4) != 0
            val newPrefix = if ((mask and 8) != 0) null else addPrefix
            if (!name.b) {
                val identifier = name.i()
                // The name must be the prefix plus at least one more character.
                if (identifier.startsWith(prefix) && identifier.length != prefix.length) {
                    val next = identifier[prefix.length]
                    // The character after the prefix must not lie from 'a' to 'z' ('{' comes right
                    // after 'z'): with prefix "get", "getName" passes and "getter" does not.
                    if ('a' > next || next >= '{') {
                        // A kept addPrefix wins over removal: "getName" with addPrefix "set" gives
                        // "setName".
                        if (newPrefix != null) return ce.f_2.k(newPrefix + identifier.removePrefix(prefix))
                        if (!removePrefix) return name
                        var rest = identifier.removePrefix(prefix)
                        if (rest.isNotEmpty() && A1.f_2.t(0, rest)) {
                            // With two or more leading characters passing t, the run before the
                            // last such character goes through y. If t fails first at index 3, end
                            // is 2, so characters 0..1 are changed and the text from index 2 is
                            // kept.
                            if (rest.length != 1 && A1.f_2.t(1, rest)) {
                                val firstLower = rest.indices.firstOrNull { !A1.f_2.t(it, rest) }
                                rest = if (firstLower != null) {
                                    val end = firstLower - 1
                                    A1.f_2.y(rest.substring(0, end)) + rest.substring(end)
                                } else {
                                    A1.f_2.y(rest)
                                }
                            } else {
                                // A single leading character is lowered only for ASCII A to Z:
                                // "Name" becomes "name".
                                val first = rest[0]
                                if (first in 'A'..'Z') rest = Character.toLowerCase(first) + rest.substring(1)
                            }
                        }
                        // The result is returned only if ce.f_2.l accepts it. Every failed check
                        // ends in null.
                        if (ce.f_2.l(rest)) return ce.f_2.k(rest)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun simpleTypesEqual(context: ue.b, first: we.h_2, second: we.h_2): Boolean {
            // Argument count, a0, whether c() is present, and o() on the l0 values must all match
            // before any argument is looked at.
            if (context.s(first) == context.s(second) && context.a0(first) == context.a0(second) &&
                (context.c(first) == null) == (context.c(second) == null) &&
                context.o(context.l0(first), context.l0(second))
            ) {
                // W can settle equality at once, without comparing arguments.
                if (context.W(first, second)) return true
                val argumentCount = context.s(first)
                for (i in 0 until argumentCount) {
                    val firstArgument = context.i0(first, i)
                    val secondArgument = context.i0(second, i)
                    if (context.B(firstArgument) != context.B(secondArgument)) return false
                    // Arguments where B holds on both sides are skipped; otherwise f0 must match
                    // and the argument types are compared through typesEqual.
                    if (!context.B(firstArgument)) {
                        if (context.f0(firstArgument) != context.f0(secondArgument)) return false
                        if (!typesEqual(context, context.m(firstArgument), context.m(secondArgument))) return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun typesEqual(context: ue.b, first: we.g_2, second: we.g_2): Boolean {
            // The identity check comes first. Two simple types are compared directly, and two
            // flexible types must match on both their M and Q bounds. A mixed pair gives false.
            if (first === second) return true
            val firstSimple = context.g0(first)
            val secondSimple = context.g0(second)
            if (firstSimple != null && secondSimple != null) {
                return simpleTypesEqual(context, firstSimple, secondSimple)
            }
            val firstFlexible = context.P(first)
            val secondFlexible = context.P(second)
            if (firstFlexible != null && secondFlexible != null) {
                return simpleTypesEqual(context, context.M(firstFlexible), context.M(secondFlexible)) &&
                    simpleTypesEqual(context, context.Q(firstFlexible), context.Q(secondFlexible))
            }
            return false
        }

        // Mask bits 1, 2 and 4 select the defaults of the two options and the parameter.
        @JvmStatic
        fun newTypeAttributes(
            usage: te.k0_2,
            firstOption: Boolean,
            secondOption: Boolean,
            parameter: Qd.K_2?,
            mask: Int
        ): Rd.a_2 {
            // A set mask bit forces the value to false or null, whatever argument was passed.
            val first = if ((mask and 1) != 0) false else firstOption
            val second = if ((mask and 2) != 0) false else secondOption
            val owner = if ((mask and 4) != 0) null else parameter
            val set = if (owner != null) Dd.i0_2.q(owner) else null
            // second is passed before first.
            return Rd.a_2(usage, second, first, set, 34)
        }
    }

    override fun zza(): Any? {
        // Kinds 16 and 17 convert their value with toInt(). Every other kind, negatives included,
        // uses zzpl.zzb().
        return when (kind) {
            14 -> zznu.zzbe()
            15 -> zznu.zzr()
            16 -> zznu.zzn().toInt()
            17 -> zznu.zzap().toInt()
            else -> zzpl.zzb()
        }
    }

    override fun a(p: p_2) {}
}
