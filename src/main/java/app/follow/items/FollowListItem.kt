/*
 * Wraps follower and following records as adapter items. Each item has a view type (1 for
 * followers, 2 for following) and uses the user id as its item id. It also keeps a local follower
 * count that the UI can raise or lower without changing the wrapped record. Both subclasses behave
 * the same apart from the record they wrap.
 */
package app.follow.items

import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.Follower
import com.fenterio.core.model.common.Following
import com.fenterio.core.model.common.User
import java.math.BigInteger

sealed class FollowListItem : AdapterItem {
    override val viewType: Int
        get() = when (this) {
            is FollowerItem -> 1
            is FollowingItem -> 2
        }

    abstract fun getCount(): BigInteger

    abstract fun getUser(): User

    abstract fun isFollowing(): Boolean

    abstract fun isMine(): Boolean

    abstract fun increment()

    abstract fun decrement()

    data class FollowerItem(val follower: Follower) : FollowListItem() {
        // Starts at the user's numFollowers, or zero when statistics or the count is missing.
        // Declared in the body, so equals, hashCode and copy ignore it, and copy resets it from
        // the record.
        private var count: BigInteger = follower.user.statistics?.numFollowers ?: BigInteger.ZERO

        override val id: String
            get() = follower.user.id

        override fun getCount() = count

        override fun getUser() = follower.user

        override fun isFollowing() = follower.isFollowing

        override fun isMine() = follower.isMine

        override fun increment() {
            // Goes through Int and back: 41 becomes 42.
            count = BigInteger((count.toInt() + 1).toString())
        }

        override fun decrement() {
            // Nothing stops it going below zero: 0 becomes -1.
            count = BigInteger((count.toInt() - 1).toString())
        }

        // Shows only the wrapped record, not the local count.
        override fun toString() = "Follower(follower=$follower)"
    }

    data class FollowingItem(val following: Following) : FollowListItem() {
        private var count: BigInteger = following.user.statistics?.numFollowers ?: BigInteger.ZERO

        override val id: String
            get() = following.user.id

        override fun getCount() = count

        override fun getUser() = following.user

        override fun isFollowing() = following.isFollowing

        override fun isMine() = following.isMine

        override fun increment() {
            count = BigInteger((count.toInt() + 1).toString())
        }

        override fun decrement() {
            count = BigInteger((count.toInt() - 1).toString())
        }

        override fun toString() = "Following(following=$following)"
    }
}
