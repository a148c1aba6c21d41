/*
 * Builder contract for segments keyed by declaration sources: values are attached or assigned,
 * sources replaced, nested builders derived, and segments created or flushed.
 */
package unnamed;

public interface SegmentBuilder {

   void flush();

   void attach(DeclarationSource declarationSource, SegmentValue value);

   Segment create(DeclarationSource declarationSource);

   void replace(DeclarationSource declarationSource, ClassId offsetInteger, DeclarationSource declarationSource2);

   void assign(DeclarationSource declarationSource, Object value);

   SegmentBuilder derive(ClassId offsetInteger, DeclarationSource declarationSource);
}
