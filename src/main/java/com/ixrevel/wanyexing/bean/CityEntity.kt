package com.ixrevel.wanyexing.bean

//市级
class CityEntity(val id: String, val name: String, val list: List<AreaEntity>?)
