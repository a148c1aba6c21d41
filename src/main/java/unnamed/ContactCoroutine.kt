/*
 * Runs one contact operation as a resumable step, chosen by an integer selector fixed at
 * construction. invoke builds a fresh instance that carries the caller's continuation and
 * arguments, then starts it through invokeSuspend. invokeSuspend treats label as a two-state
 * machine. On first entry it dispatches one get, set or fetch call with itself as the continuation
 * and sets label to 1. On resumption it returns the delivered result.
 */
package unnamed

import expo.modules.contacts.next.Contact
import expo.modules.contacts.next.domain.a
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Suspend lambda over a contact; the selector picks which contact field is read or written.
class ContactCoroutine :
    LambdaContinuation,
    (CoroutineScope?, Array<Any?>?, Continuation<Any?>?) -> Any? {
    /**
     * Stays 0 until the operation is dispatched and is 1 afterwards; any other value reaches the
     * illegal-state branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * invoke sets this on the fresh instance before invokeSuspend reads it.
     */
    @JvmField
    var args: Array<Any?>? = null

    val selector: Int

    /**
     * Arity 3 matches the three invoke parameters. Without a completion, this instance serves only
     * as a template that invoke copies.
     */
    constructor(selector: Int) : super(3, null) {
        this.selector = selector
    }

    constructor(
        arity: Int,
        completion: Continuation<Any?>?,
        selector: Int,
    ) : super(arity, completion) {
        this.selector = selector
    }

    override fun invoke(
        coroutineScope: CoroutineScope?,
        args: Array<Any?>?,
        continuation: Continuation<Any?>?,
    ): Any? {
        // Selectors past the last case fall back to the default one.
        val nextSelector = if (selector in 0..28) selector else 29
        // Each call gets a new instance, so label and args never leak between invocations. For
        // example, selector 40 or -1 becomes 29.
        val coroutine = ContactCoroutine(3, continuation, nextSelector)
        coroutine.args = args
        return coroutine.invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val values = args
        if (label != 0) {
            if (label == 1) {
                // On resumption, the dispatched call's result is unwrapped, and any failure it
                // carries is rethrown.
                return result.getOrThrow()
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Rethrows a failure delivered on first entry before any argument is read.
        result.getOrThrow()
        // values[0] must be a Contact. Prefetch selectors also read a String or null at values[1]; the
        // default selector reads a Boolean there.
        val contact: Contact = values!![0] as Contact
        // The local values still holds the array; clearing the field drops the instance's own
        // reference before it may suspend.
        args = null
        // Set before dispatch so that any later resume takes the label 1 branch.
        label = 1
        return when (selector) {
            0 -> contact.m.setPhoto(values[1] as String?, this)
            // Selectors 1 to 16 pair an odd get with an even set on the same member. From 18 to 25
            // the pairing flips to even get and odd set.
            1 -> contact.n.get(this)
            2 -> contact.n.set(values[1] as String?, this)
            3 -> contact.o.get(this)
            4 -> contact.o.set(values[1] as String?, this)
            5 -> contact.p.get(this)
            6 -> contact.p.set(values[1] as String?, this)
            7 -> contact.q.get(this)
            8 -> contact.q.set(values[1] as String?, this)
            9 -> contact.r.get(this)
            10 -> contact.r.set(values[1] as String?, this)
            11 -> contact.t.get(this)
            12 -> contact.t.set(values[1] as String?, this)
            13 -> contact.s.get(this)
            14 -> contact.s.set(values[1] as String?, this)
            15 -> contact.u.get(this)
            16 -> contact.u.set(values[1] as String?, this)
            // Unlike the set cases, the argument comes from the contact itself, not from
            // values[1].
            17 -> contact.j.b(contact.i, this)
            18 -> contact.v.get(this)
            19 -> contact.v.set(values[1] as String?, this)
            20 -> contact.w.get(this)
            21 -> contact.w.set(values[1] as String?, this)
            22 -> contact.x.get(this)
            23 -> contact.x.set(values[1] as String?, this)
            24 -> contact.y.get(this)
            25 -> contact.y.set(values[1] as String?, this)
            26 -> contact.C.fetch(this)
            27 -> contact.z.set(values[1] as String?, this)
            28 -> contact.B.fetch(this)
            else -> {
                // For example, passing true gives a FavouriteChange with isFavourite set and the
                // contact's id.
                val isFavourite = values[1] as Boolean
                val lookup = contact.D
                // Runs the favourite change in the background context, and this instance is passed
                // as the continuation for its result.
                AsyncSupport.withContext(
                    ExecutionContexts.background,
                    ContactLookupCoroutine(
                        FavouriteChange(contactId = lookup.contactId as String, isFavourite = isFavourite),
                        lookup.repository as a,
                        null,
                        9,
                    ),
                    this,
                )
            }
        }
    }
}
