package com.telnedex.evmerel.model

class PickupLocation
