package unnamed

/**
 * The favourite flag to store for one contact: searchValue is the contact id, isRefresh whether
 * the contact is starred.
 */
class ContactFilter(@JvmField val searchValue: String, @JvmField val isRefresh: Boolean)
