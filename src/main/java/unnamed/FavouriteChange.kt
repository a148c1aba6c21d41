package unnamed

/**
 * The favourite flag to store for one contact: contactId is the contact id, isFavourite whether
 * the contact is starred.
 */
class FavouriteChange(@JvmField val contactId: String, @JvmField val isFavourite: Boolean)
