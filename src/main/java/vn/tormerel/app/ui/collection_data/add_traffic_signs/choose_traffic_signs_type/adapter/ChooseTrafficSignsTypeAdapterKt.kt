/*
 * Defines the two view-type codes that the adapter uses to choose row layouts.
 */
@file:JvmName("ChooseTrafficSignsTypeAdapterKt")

package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.adapter

const val TRAFFIC_SIGN_TYPE_VIEW_TYPE = 0
const val TRAFFIC_SIGN_VIEW_TYPE = 1
