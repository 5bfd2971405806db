package com.telnedex.evmerel.model

class OrderItems
