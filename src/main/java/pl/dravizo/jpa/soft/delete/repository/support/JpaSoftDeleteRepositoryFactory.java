/*
 * Builds Spring Data JPA repositories on a base class whose delete(T) sets the entity's deleted
 * field to true and saves it, so the row is kept instead of removed.
 */
package pl.dravizo.jpa.soft.delete.repository.support;

import javax.persistence.EntityManager;

import org.springframework.beans.DirectFieldAccessor;
import org.springframework.data.jpa.repository.support.JpaEntityInformation;
import org.springframework.data.jpa.repository.support.JpaRepositoryFactory;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;

public class JpaSoftDeleteRepositoryFactory extends JpaRepositoryFactory {

	public JpaSoftDeleteRepositoryFactory(EntityManager entityManager) {
		super(entityManager);
		// Repositories this factory creates use the nested class below instead of
		// SimpleJpaRepository.
		setRepositoryBaseClass(JpaSoftDeleteRepository.class);
	}

	public static class JpaSoftDeleteRepository<T, ID> extends SimpleJpaRepository<T, ID> {

		public JpaSoftDeleteRepository(JpaEntityInformation<T, ?> entityInformation, EntityManager entityManager) {
			super(entityInformation, entityManager);
		}

		@Override
		public void delete(T entity) {
			// Writes the field directly by the name deleted, so the entity needs a field of that
			// name that accepts true, or this call fails.
			new DirectFieldAccessor(entity).setPropertyValue("deleted", true);
			// Saving stores the flag, so the entity's row stays.
			save(entity);
		}
	}
}
