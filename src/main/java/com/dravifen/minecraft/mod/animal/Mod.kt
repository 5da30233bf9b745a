/*
 * Holds one mod's data as nullable strings: an image, a base name with Russian, Portuguese and
 * Spanish variants, descriptions in four languages, a link, a file, a version and up to eight info
 * images. MainActivity copies every property into an Intent extra named after that property.
 * Instances can be built empty and filled through setters, or filled all at once with the full
 * constructor.
 */
package com.dravifen.minecraft.mod.animal

class Mod {
    var image: String? = null
    var name: String? = null
    var nameRus: String? = null
    var namePt: String? = null
    var nameEs: String? = null
    var descriptionEn: String? = null
    var descriptionRu: String? = null
    var descriptionPt: String? = null
    var descriptionEs: String? = null
    var link: String? = null
    var file: String? = null
    var version: String? = null

    // info images
    var imageInfo1: String? = null
    var imageInfo2: String? = null
    var imageInfo3: String? = null
    var imageInfo4: String? = null
    var imageInfo5: String? = null
    var imageInfo6: String? = null
    var imageInfo7: String? = null
    var imageInfo8: String? = null

    /**
     * Leaves every property null; the caller sets what it needs afterwards.
     */
    constructor() {}
    /**
     * Parameters follow the property order exactly. Since all of them are String?, swapping two
     * arguments still compiles but stores a value in the wrong property.
     */
    constructor(
        image: String?,
        name: String?,
        nameRus: String?,
        namePt: String?,
        nameEs: String?,
        descriptionEn: String?,
        descriptionRu: String?,
        descriptionPt: String?,
        descriptionEs: String?,
        link: String?,
        file: String?,
        version: String?,
        imageInfo1: String?,
        imageInfo2: String?,
        imageInfo3: String?,
        imageInfo4: String?,
        imageInfo5: String?,
        imageInfo6: String?,
        imageInfo7: String?,
        imageInfo8: String?
    ) {
        this.image = image
        this.name = name
        this.nameRus = nameRus
        this.namePt = namePt
        this.nameEs = nameEs
        this.descriptionEn = descriptionEn
        this.descriptionRu = descriptionRu
        this.descriptionPt = descriptionPt
        this.descriptionEs = descriptionEs
        this.link = link
        this.file = file
        this.version = version
        this.imageInfo1 = imageInfo1
        this.imageInfo2 = imageInfo2
        this.imageInfo3 = imageInfo3
        this.imageInfo4 = imageInfo4
        this.imageInfo5 = imageInfo5
        this.imageInfo6 = imageInfo6
        this.imageInfo7 = imageInfo7
        this.imageInfo8 = imageInfo8
    }
}
