package com.zaldanex.circuitbuildercalc.models.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * type holds 0 to 3, set by the matching MySchemeNUI mapper.
 */
@Entity(tableName = "my_schemes_table")
data class MyScheme(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val type: Int,
    val name: String,
    val elements: List<Element>
)
