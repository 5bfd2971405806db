package com.telnedex.evmerel.model

class ProductListCreationRequest
