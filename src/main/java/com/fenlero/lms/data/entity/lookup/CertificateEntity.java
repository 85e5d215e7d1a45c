/*
 * Holds a certificate's id with an optional name, type and description, and converts them to a
 * Certificate domain object; Lombok supplies the accessors, builder and constructors.
 */
package com.fenlero.lms.data.entity.lookup;

import com.fenlero.lms.domain.model.lookup.Certificate;
import com.google.common.base.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Entity for certificate
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CertificateEntity {
  
  private long id;
  private Optional<String> name;
  private Optional<String> type;
  private Optional<String> description;

  /**
   * This method transform the CertificateEntity to a Certificate
   * @return certificate   Certificate
   */
  public Certificate map(){
    // Absent values become null in the Certificate; each Optional field must itself be set, since
    // the no-args constructor leaves them null and orNull then throws NullPointerException.
    return new Certificate(
      this.id,
      this.name.orNull(),
      this.type.orNull(),
      this.description.orNull()
    );
  }
}
