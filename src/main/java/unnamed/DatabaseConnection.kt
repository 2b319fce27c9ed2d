package unnamed

import androidx.room.Transactor

/** A connection taken from the database's pool that can open transactions: Room's Transactor. */
typealias DatabaseConnection = Transactor

/** How a transaction locks the database (Room's SQLiteTransactionType). */
typealias TransactionType = Transactor.SQLiteTransactionType
