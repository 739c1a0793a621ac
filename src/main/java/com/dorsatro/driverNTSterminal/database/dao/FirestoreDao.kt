/*
 * Declares an interface with no members and no Room annotation.
 */
package com.dorsatro.driverNTSterminal.database.dao

interface FirestoreDao {
}
