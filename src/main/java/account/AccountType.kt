package account

import com.fenterio.core.model.common.RoleCode

/**
 * The signed-in account's type, as MyViewModel.accountTypeName reads it from the account state
 * (the user's role code): one constant a role code, so a role name maps back one to one.
 */
enum class AccountType {
    ADMIN,
    USER,
    BLOCKED,
    BLOCKED_COMMUNITY;

    companion object {
        /** The type named [name] (a [RoleCode] name); null when no account is loaded. */
        fun from(name: String?): AccountType? = entries.firstOrNull { it.name == name }
    }
}
