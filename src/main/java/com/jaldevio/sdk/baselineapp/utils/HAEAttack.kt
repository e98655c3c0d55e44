/*
 * Mutable holder for one attack's start, end, trigger, injection count, drug and administer lists.
 */
package com.jaldevio.sdk.baselineapp.utils

import org.joda.time.DateTime

class HAEAttack(
        var attackStart: DateTime,
        var attackEnd: DateTime,
        var attackTrigger: String,
        var numberOfInjects: Int,
        var attackDrugs: ArrayList<String>,
        var drugAdministers: ArrayList<String>) {

    /**
     * The no-argument form starts both dates at epoch zero and leaves everything else empty.
     */
    constructor() : this(DateTime(0L), DateTime(0L), "", 0, arrayListOf(), arrayListOf())
}
