/*
 * Defines a stored template scheme; id 0 lets Room generate the key, and fav and isFree start
 * false.
 */
package com.zaldanex.circuitbuildercalc.models.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "schemes_table")
data class Scheme(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val name: String,
    val image: String,
    val fav: Boolean = false,
    val isFree: Boolean = false
)
