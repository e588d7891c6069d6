/*
 * Serializable description of a resource: id, type, path, description, sequence number and a
 * default flag, all stored as strings. toString lists them with decoded labels.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import strings.StringDecoder;
import unnamed.StringBuilderFactory;

public class ResourceVO implements Serializable {
   public static final long serialVersionUID = 0L;
   public String description;
   public String id;
   /**
    * The default flag and seqNo are strings, so any comparison or sorting on them has to parse or
    * compare the text.
    */
   public String isDefault;
   public String path;
   public String seqNo;
   public String type;

   static {
      StringDecoder.register(ResourceVO.class, 730);
   }

   @Override
   public String toString() {
      // Fields are rendered in declaration order, and the last one, type, goes through
      // appendAndBuild together with the closing label.
      StringBuilder builder = StringBuilderFactory.newBuilder(StringDecoder.decode(20025)).append(this.description);
      builder = builder.append(StringDecoder.decode(20026)).append(this.id);
      builder = builder.append(StringDecoder.decode(20027)).append(this.isDefault);
      builder = builder.append(StringDecoder.decode(20028)).append(this.path);
      builder = builder.append(StringDecoder.decode(20029)).append(this.seqNo);
      builder = builder.append(StringDecoder.decode(20030));
      return StringBuilderFactory.appendAndBuild(builder, this.type, StringDecoder.decode(20031));
   }
}
