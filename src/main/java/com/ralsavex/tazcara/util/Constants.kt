/*
 * Declares compile-time constants: a production and development access id and hash for each
 * business type, an app id, permission request codes, a broadcast action string and the two
 * environment names.
 */
package com.ralsavex.tazcara.util

const val businessType1 = "1"
const val accessIdProdBusinessType1 = 5
const val accessHashProdBusinessType1 = "YOUR_PROD_ACCESS_HASH_1"
const val accessIdDevBusinessType1 = 4
const val accessHashDevBusinessType1 = "YOUR_DEV_ACCESS_HASH"

const val businessType2 = "2"
/**
 * Business type 2 shares type 1's ids, 5 for production and 4 for development.
 */
const val accessIdProdBusinessType2 = 5
const val accessHashProdBusinessType2     = "YOUR_PROD_ACCESS_HASH_2"
const val accessIdDevBusinessType2 = 4
const val accessHashDevBusinessType2     = "YOUR_DEV_ACCESS_HASH"

const val appId     = "YOUR_APP_ID"
/**
 * The codes 50 and 600 differ, so permission results can be told apart.
 */
const val RequestCodeSMSPERMISSIONActivity: Int = 50
const val LOCAL_PRODCAST_RECIEVER_SMS_Code_Received: String = "GPSStatusChanged"
const val RequestCodeCameraPERMISSION: Int = 600

const val envDevelopment = "dev"
const val envProduction = "prod"
